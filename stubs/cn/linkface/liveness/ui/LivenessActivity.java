// Stand-in for the LinkFace liveness SDK (cn.linkface.liveness.ui.LivenessActivity). There is no
// camera here: a run or test hands in the face image beforehand with
// LivenessActivity.setDetectImage(jpegBytes). The activity then finishes at once with RESULT_OK and
// the extra "key_detect_result" (an LFReturnResult whose imageResults[0].image is those bytes); the
// image is used once. Without one it finishes with RESULT_CANCELED, as when the user backs out.
package cn.linkface.liveness.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.linkface.liveness.util.LFImageResult;
import cn.linkface.liveness.util.LFReturnResult;

public class LivenessActivity extends Activity {

    public static final String KEY_DETECT_RESULT = "key_detect_result";

    private static byte[] detectImage;

    /** Hands in the image the next detection "takes". */
    public static void setDetectImage(byte[] jpeg) {
        detectImage = jpeg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        byte[] image = detectImage;
        detectImage = null;
        if (image == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(KEY_DETECT_RESULT, new LFReturnResult(new LFImageResult[]{new LFImageResult(image)}));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
