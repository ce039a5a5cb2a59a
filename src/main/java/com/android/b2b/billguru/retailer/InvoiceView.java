/*
 * Saves a rendered View as a one-page PDF invoice. createPDF draws the view into a bitmap of its
 * current size, scales that bitmap to the screen's pixel size and paints it onto a white page. It
 * then writes the document to a file named after the mobile number in the app's external Documents
 * folder. Failures show an error popup, and the PdfDocument is closed on every path.
 */
package com.android.b2b.billguru.retailer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.android.b2b.billguru.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class InvoiceView  {

        private static Bitmap loadBitmapFromView(View v, int width, int height) {
            // The view must already be laid out. A zero width or height makes createBitmap throw,
            // and createPDF catches that and shows the error popup.
            Bitmap b = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.draw(c);
            return b;
        }


        public static void createPDF(final Context context, final WindowManager windowManager, final View report, String mobileNUmber){
            PdfDocument document = new PdfDocument();

            try {

                File pdf = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),""+mobileNUmber+".pdf");

                // An existing file for the same number is deleted first. If the delete fails,
                // nothing is written and the error popup is shown.
                if (!pdf.exists() || pdf.delete()) {
                    Bitmap mBitmap = null;
                    mBitmap = loadBitmapFromView(report,report.getWidth(),report.getHeight());
                    DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
                    float screenHeight = mDisplayMetrics.heightPixels;
                    float screenWidth = mDisplayMetrics.widthPixels;

                    // The page is the size of the screen in pixels, so the scaled bitmap is
                    // stretched when the view's aspect ratio differs from the screen's.
                    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int) screenWidth, (int) screenHeight, 1).create();
                    PdfDocument.Page page = document.startPage(pageInfo);

                    Canvas canvas = page.getCanvas();

                    Paint p = new Paint();
                    p.setColor(Color.parseColor("#ffffff"));
                    canvas.drawPaint(p);


                    Bitmap wmarkBitmap = Bitmap.createScaledBitmap(mBitmap, (int) screenWidth, (int) screenHeight, true);

                    p.setColor(Color.BLUE);
                    canvas.drawBitmap(wmarkBitmap, 0, 0, null);
                    // The page must be finished before writeTo; the try block closes the file
                    // stream.
                    document.finishPage(page);

                    try (OutputStream fileOutputStream = new FileOutputStream(pdf)) {
                        document.writeTo(fileOutputStream);
                    }
                } else {
                    Utils.showPopUpMessage(context,null,"Error downloading invoice.");
                }
            } catch (FileNotFoundException e) {

                // A FileNotFoundException is only logged, with no popup.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showPopUpMessage(context,null,"Error downloading invoice.");

            } finally {

                document.close();

            }
        }

}
