/*
 * Maps each JSON code type string to a ZXing BarcodeFormat and a width-to-height ratio string, so
 * a parsed CodeInfo carries what is needed to draw its code. Gson matches the JSON value against
 * the SerializedName strings, not the Kotlin constant names.
 */
package club.melrero.domain.model.dto.discount

import com.google.gson.annotations.SerializedName
import com.google.zxing.BarcodeFormat

/**
 * viewRatio is a width:height string, and QR is the only entry at 1:1 while every other format is
 * 2:1.
 */
enum class CodeType(
        val format: BarcodeFormat,
        val viewRatio: String
) {
    /**
     * Gson's enum adapter reads a JSON value matching none of these names as null rather than
     * failing.
     */
    @SerializedName("QR")
    QR(BarcodeFormat.QR_CODE, "1:1"),

    @SerializedName("EAN13")
    EAN_13(BarcodeFormat.EAN_13, "2:1"),

    @SerializedName("CODE128")
    CODE_128(BarcodeFormat.CODE_128, "2:1"),

    @SerializedName("AZTEC")
    AZTEC(BarcodeFormat.AZTEC, "2:1"),

    @SerializedName("CODABAR")
    CODABAR(BarcodeFormat.CODABAR, "2:1"),

    @SerializedName("CODE39")
    CODE_39(BarcodeFormat.CODE_39, "2:1"),

    @SerializedName("CODE93")
    CODE_93(BarcodeFormat.CODE_93, "2:1"),

    @SerializedName("DATA_MATRIX")
    DATA_MATRIX(BarcodeFormat.DATA_MATRIX, "2:1"),

    @SerializedName("EAN8")
    EAN_8(BarcodeFormat.EAN_8, "2:1"),

    @SerializedName("ITF")
    ITF(BarcodeFormat.ITF, "2:1"),

    @SerializedName("MAXICODE")
    MAXICODE(BarcodeFormat.MAXICODE, "2:1"),

    @SerializedName("PDF417")
    PDF_417(BarcodeFormat.PDF_417, "2:1"),

    @SerializedName("RSS14")
    RSS_14(BarcodeFormat.RSS_14, "2:1"),

    @SerializedName("RSS_EXPANDED")
    RSS_EXPANDED(BarcodeFormat.RSS_EXPANDED, "2:1"),

    @SerializedName("UPC_A")
    UPC_A(BarcodeFormat.UPC_A, "2:1"),

    @SerializedName("UPC_E")
    UPC_E(BarcodeFormat.UPC_E, "2:1"),

    @SerializedName("UPC_EAN_EXTENSION")
    UPC_EAN_EXTENSION(BarcodeFormat.UPC_EAN_EXTENSION, "2:1"),
}
