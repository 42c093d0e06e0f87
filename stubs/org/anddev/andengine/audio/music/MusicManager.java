// Stand-in for the game engine: MusicManager (audio.music).
package org.anddev.andengine.audio.music;

import org.anddev.andengine.audio.BaseAudioManager;

public class MusicManager extends BaseAudioManager {
}
