package q1;

import android.speech.tts.TextToSpeech;

/**
 * Marks the holder active once its engine has started successfully.
 */
public class SpeechInitListener implements TextToSpeech.OnInitListener {

	private final SpeechHolder holder;

	public SpeechInitListener(SpeechHolder holder) {
		this.holder = holder;
	}

	@Override public void onInit(int status) {
		// Any other status leaves active as it was, so speak stays silent.
		if(status == TextToSpeech.SUCCESS) holder.active = true;
	}
}
