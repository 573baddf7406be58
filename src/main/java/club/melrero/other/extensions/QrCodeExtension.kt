/*
 * Draws a string as a barcode bitmap with ZXing. MultiFormatWriter encodes the text into a
 * BitMatrix of the requested size, and each cell is copied into an ARGB_8888 bitmap as a black or
 * white pixel. codeImage takes any format, while qrCode and EAN_13 fix it. When encoding fails,
 * the bitmap created first is returned unpainted. qrCode catches only WriterException, so an
 * IllegalArgumentException from the writer reaches its caller.
 */
package club.melrero.other.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

/**
 * On WriterException, or on content the format rejects (IllegalArgumentException), the blank
 * bitmap is still returned, so callers always get a width x height image, all transparent on
 * failure.
 */
fun String.codeImage(
    format: BarcodeFormat,
    width: Int = 512,
    height: Int = 512
): Bitmap {

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val writer = MultiFormatWriter()
    try {
        val matrix = writer.encode(this, format, width, height)

        // Each cell is set with its own setPixel call, so the default 512 x 512 size makes 262,144
        // calls on the calling thread.
        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: WriterException) {
        Log.d("QrCode", "Error generate QR-code: ${e.message}")
    } catch (e: IllegalArgumentException) {
        Log.d("QrCode", "Error generate QR-code: ${e.message}")
    }

    return bitmap
}

fun String.qrCode(width: Int = 512, height: Int = 512): Bitmap {

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val writer = MultiFormatWriter()
    try {
        val matrix = writer.encode(this, BarcodeFormat.QR_CODE, width, height)

        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: WriterException) {
        Log.d("QrCode", "Error generate QR-code: ${e.message}")
    }

    return bitmap
}

/**
 * EAN-13 content must be 12 or 13 digits. Other input makes the writer throw
 * IllegalArgumentException, which is caught below, and a transparent bitmap is returned.
 */
fun String.EAN_13(width: Int = 512, height: Int = 512): Bitmap {

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val writer = MultiFormatWriter()
    try {
        val matrix = writer.encode(this, BarcodeFormat.EAN_13, width, height)

        for (x in 0 until width) {
            for (y in 0 until height) {
                bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            }
        }
    } catch (e: WriterException) {
        Log.d("QrCode", "Error generate QR-code: ${e.message}")
    } catch (e: IllegalArgumentException) {
        Log.d("QrCode", "Error generate QR-code: ${e.message}")
    }

    return bitmap
}
