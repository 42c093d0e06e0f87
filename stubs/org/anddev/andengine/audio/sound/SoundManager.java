// Stand-in for the game engine: SoundManager (audio.sound).
package org.anddev.andengine.audio.sound;

import org.anddev.andengine.audio.BaseAudioManager;

public class SoundManager extends BaseAudioManager {
}
