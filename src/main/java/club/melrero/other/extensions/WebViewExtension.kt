/*
 * Loads an HTML fragment into a WebView with a fixed style block appended, so tables are full
 * width with bordered cells.
 */
package club.melrero.other.extensions

import android.webkit.WebView

fun WebView.loadHtmlWithStyle(html: String?) {
    // A null fragment gives a page that holds only the style block.
    val htmlData = "${html ?: ""}$STYLE"

    loadDataWithBaseURL(
        /* baseUrl = */ "https://app.sample.example/",
        /* data = */ htmlData,
        /* mimeType = */ "text/html",
        /* encoding = */ "utf-8",
        /* historyUrl = */ null
    )
}

private const val STYLE = """
   <style>
    table {
        border-collapse: collapse;
        width: 100%;
    }

    table td {
        border: 1px solid black;
        padding: 5px;
    }

    table th {
        border: 1px solid black;
        padding: 5px;
    }
</style>
"""
