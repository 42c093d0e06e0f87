// Stand-in for the game engine: EntityBackground (entity.scene.background), an entity shown behind the scene.
package b0;

public class c_2 extends b_2 {

	protected final x.b_2 mEntity;

	public c_2(final x.b_2 pEntity) {
		super(0, 0, 0);
		this.mEntity = pEntity;
	}

	public x.b_2 getEntity() {
		return this.mEntity;
	}

	@Override
	public void N(final float pSecondsElapsed) {
		this.mEntity.N(pSecondsElapsed);
	}
}
