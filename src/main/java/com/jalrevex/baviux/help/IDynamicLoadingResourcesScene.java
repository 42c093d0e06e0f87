/*
 * Lets HelpMainScene free a popped scene's loaded resources by calling dispose.
 */
package com.jalrevex.baviux.help;

public interface IDynamicLoadingResourcesScene {
	void dispose();
}
