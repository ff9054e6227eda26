/*
 * Holds one process-wide TextToSpeech engine behind an eagerly created singleton. init creates the
 * engine and shuts down any earlier one. On successful startup it sets Simplified Chinese and
 * shows a toast when that language lacks data or support. speak and stop do nothing until an
 * engine exists.
 */
package cn.obrenex.news.a_view_new.view.home.speech;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.widget.Toast;

import com.baidubce.util.StringUtils;

import java.util.Locale;

public class SpeechManager {
    private static SpeechManager instance = new SpeechManager();
    private TextToSpeech tts;

    private SpeechManager() {
    }

    public static SpeechManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // A repeated init shuts down the previous engine first, so only one engine stays alive.
        if (tts != null) {
            tts.shutdown();
            tts = null;
        }
        tts = new TextToSpeech(context, status -> {
            // The listener can run after init returns; it reads the field rather than a local, so
            // it acts on whichever engine is current at that time.
            if (tts == null) {
                return;
            }
            if (status == TextToSpeech.SUCCESS) {
                //设置朗读语言
                int result = tts.setLanguage(Locale.SIMPLIFIED_CHINESE);
                //语音不可用,不支持语音播报功能
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(context, "语言不可用,不支持语音播报功能!", Toast.LENGTH_SHORT).show();
                }
                Log.i("hwwFace", "initSpeech  getDefaultEngine = " + tts.getDefaultEngine() + "   " + result);
            }
        });
    }

    public void speak(String context) {
        //TextToSpeech.QUEUE_ADD:加入播放队列
        //TextToSpeech.QUEUE_FLUSH:不在队列,直接播放(等同于stop并突然跟播放)
        if (tts != null && !StringUtils.isEmpty(context)) {
            // QUEUE_FLUSH drops anything already queued or playing, so each new call interrupts
            // the previous utterance.
            tts.speak(context, TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }

    public void stop() {
        // 停止播放
        if (tts != null) {
            tts.stop();
        }
    }
}
