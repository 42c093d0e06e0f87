// Stand-in for the game engine: IMenuItem (entity.scene.menu.item).
package e0;

public interface a_2 extends f0.a_2 {

	/** getID */
	int q();

	void onSelected();

	void onUnselected();
}
