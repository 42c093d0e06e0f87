// Stand-in for the game engine: ITexture (opengl.texture).
package org.anddev.andengine.opengl.texture;

public interface ITexture {
}
