/*
 * Stand-in for Huawei ML Kit's Chinese ID-card plugin (com.huawei.hms:ml-computer-card-icr-cn),
 * whose recognition cannot run here: no card is found in any image, unless a test has set the
 * result for that side with setStandInCard; then that result is returned, carrying the given
 * image when it has none of its own. Results reach the callback on the main thread, after the
 * call returns.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class MLCnIcrCapture {

    /** Failure code reported when no card is found in the image. */
    private static final int NO_CARD_FOUND = -1;

    private static volatile MLCnIcrCaptureResult standInFront;
    private static volatile MLCnIcrCaptureResult standInBack;

    private final MLCnIcrCaptureConfig config;

    MLCnIcrCapture(MLCnIcrCaptureConfig config) {
        this.config = config;
    }

    /**
     * Sets what reading the front (or back) side finds; null means no card.
     */
    public static void setStandInCard(boolean front, MLCnIcrCaptureResult result) {
        if (front) {
            standInFront = result;
        } else {
            standInBack = result;
        }
    }

    public void captureImage(Bitmap bitmap, CallBack callBack) {
        MLCnIcrCaptureResult card = config.isFront() ? standInFront : standInBack;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (card == null) {
                callBack.onFailure(NO_CARD_FOUND, bitmap);
                return;
            }
            MLCnIcrCaptureResult result = new MLCnIcrCaptureResult();
            result.cardBitmap = card.cardBitmap != null ? card.cardBitmap : bitmap;
            result.name = card.name;
            result.sex = card.sex;
            result.idNum = card.idNum;
            result.address = card.address;
            result.validDate = card.validDate;
            callBack.onSuccess(result);
        });
    }

    public interface CallBack {
        void onSuccess(MLCnIcrCaptureResult result);

        void onCanceled();

        void onFailure(int retCode, Bitmap bitmap);

        void onDenied();
    }
}
