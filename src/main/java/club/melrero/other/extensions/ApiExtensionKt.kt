/*
 * Passes one page of results on and signals the end of paging when a page holds fewer items than
 * the limit.
 */
package club.melrero.other.extensions

fun <T> List<T>.pagination(
    initPage: Int = 1,
    page: Int,
    limit: Int,
    resultListFunction: (List<T>) -> Unit,
    loadMoreEndDataFunction: () -> Unit
) {
    if (page == initPage) {
        resultListFunction(this)
        if (size < limit) {
            loadMoreEndDataFunction()
        }
    } else {
        // An empty later page only ends loading, while an empty first page is still passed on.
        if (isEmpty()) {
            loadMoreEndDataFunction()
        } else {
            resultListFunction(this)
            if (size < limit) {
                loadMoreEndDataFunction()
            }
        }
    }
}
