// Stand-in for the game engine: EntityModifier (entity.modifier), the base that tells the listeners.
package y;

import java.util.ArrayList;

public abstract class e_2 implements h_2 {

	private final ArrayList<h_2.a_2> mModifierListeners = new ArrayList<h_2.a_2>();
	protected boolean mFinished;

	public e_2(final h_2.a_2 pModifierListener) {
		if(pModifierListener != null) {
			this.mModifierListeners.add(pModifierListener);
		}
	}

	@Override
	public void addModifierListener(final h_2.a_2 pModifierListener) {
		this.mModifierListeners.add(pModifierListener);
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	protected void onModifierStarted(final x.b_2 pItem) {
		for(final h_2.a_2 listener : new ArrayList<h_2.a_2>(this.mModifierListeners)) {
			listener.b(this, pItem);
		}
	}

	protected void onModifierFinished(final x.b_2 pItem) {
		for(final h_2.a_2 listener : new ArrayList<h_2.a_2>(this.mModifierListeners)) {
			listener.a(this, pItem);
		}
	}
}
