/*
 * Stand-in for Huawei ML Kit's Chinese ID-card plugin (see MLCnIcrCapture.java): what was read
 * from one side of a card. A test builds one and hands it to MLCnIcrCapture.setStandInCard.
 */
package com.huawei.hms.mlplugin.card.icr.cn;

import android.graphics.Bitmap;

public class MLCnIcrCaptureResult {
    /** The card image. */
    public Bitmap cardBitmap;
    /** Front side. */
    public String name;
    public String sex;
    public String idNum;
    public String address;
    /** Back side: validity period. */
    public String validDate;
}
