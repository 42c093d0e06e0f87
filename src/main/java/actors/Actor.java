package actors;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * createBody and getInitialState are called from the faces.Face constructor, before subclass
 * fields are assigned.
 */
public interface Actor {
    void onStateChanged(Runnable runnable);

    Body createBody();

    String getInitialState();
}
