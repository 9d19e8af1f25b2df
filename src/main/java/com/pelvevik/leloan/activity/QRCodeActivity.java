/*
 * Shows a QR code for the text passed in the "qrcode" extra. onCreate binds the views, reads the
 * extra and substitutes a fixed default text when the extra is null or empty. The text is encoded
 * with ZXing at 500×500, and the bit matrix is turned into a black-and-white bitmap for the image
 * view.
 */
package com.pelvevik.leloan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelvevik.leloan.R;

public class QRCodeActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_qrcode)
    ImageView mIvQrcode;

    private String content;

    /**
     * Turns each matrix cell into one pixel: set bits become black and clear bits white. The array
     * is filled in row-major order, so cell (x, y) lands at index x + y*w. For a 500×500 matrix
     * the array holds 250000 ints.
     */
    private Bitmap matrixToBitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        for (int i = 0; i < w; i++)
            for (int j = 0; j < h; j++) {
                int color = Color.WHITE;
                if (matrix.get(i, j))
                    color = Color.BLACK;
                rawData[i + (j * w)] = color;
            }
        // RGB_565 stores the two colours without alpha, at 2 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static void start(Context context, String content) {
        Intent starter = new Intent();
        starter.putExtra("qrcode", content);
        starter.setClass(context, QRCodeActivity.class);
        context.startActivity(starter);
    }

    /**
     * Returns null when encoding throws WriterException, and onCreate then passes that null
     * straight to setImageBitmap.
     */
    private Bitmap createQrBitmap(String barcode) {
        QRCodeWriter write = new QRCodeWriter();
        Bitmap bitmap = null;
        try {
            BitMatrix m = write.encode(barcode, BarcodeFormat.QR_CODE, 500, 500);
            bitmap = matrixToBitmap(m);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void readIntentContent() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        } else {
            content = intent.getStringExtra("qrcode");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);
        setupToolbar(mToolbar, getString(R.string.qrcode));
        readIntentContent();
        if (TextUtils.isEmpty(content)) {
            content = "http://www.qrhome.example";
        }
        mIvQrcode.setImageBitmap(createQrBitmap(content));
    }
}
