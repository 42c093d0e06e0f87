/*
 * Hooks Face calls for its first status, its body and status changes.
 */
package com.jalrevex.baviux.entities.faces;

import com.badlogic.gdx.physics.box2d.Body;

public interface IFace
{
	public String getInitialStatus();
	public Body onCreateBody();
	public void onStatusChanged(Runnable onTempStatusEndListener);
}
