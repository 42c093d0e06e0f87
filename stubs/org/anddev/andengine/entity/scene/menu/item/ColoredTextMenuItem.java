// Stand-in for the game engine: ColoredTextMenuItem, a text menu item coloured when selected and when not.
package org.anddev.andengine.entity.scene.menu.item;

public class ColoredTextMenuItem extends h0.b_2 implements e0.a_2 {

	private final int mID;
	private final float mSelectedRed, mSelectedGreen, mSelectedBlue;
	private final float mUnselectedRed, mUnselectedGreen, mUnselectedBlue;

	public ColoredTextMenuItem(final int pID, final s0.a_2 pFont, final String pText, final float pSelectedRed, final float pSelectedGreen, final float pSelectedBlue, final float pUnselectedRed, final float pUnselectedGreen, final float pUnselectedBlue) {
		super(0, 0, pFont, pText);
		this.mID = pID;
		this.mSelectedRed = pSelectedRed;
		this.mSelectedGreen = pSelectedGreen;
		this.mSelectedBlue = pSelectedBlue;
		this.mUnselectedRed = pUnselectedRed;
		this.mUnselectedGreen = pUnselectedGreen;
		this.mUnselectedBlue = pUnselectedBlue;
		this.onUnselected();
	}

	@Override
	public int q() {
		return this.mID;
	}

	@Override
	public void onSelected() {
		this.p0(this.mSelectedRed, this.mSelectedGreen, this.mSelectedBlue);
	}

	@Override
	public void onUnselected() {
		this.p0(this.mUnselectedRed, this.mUnselectedGreen, this.mUnselectedBlue);
	}
}
