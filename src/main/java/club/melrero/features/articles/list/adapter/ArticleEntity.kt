/*
 * Models the two kinds of article row as a sealed hierarchy. Each subclass fixes its own viewType
 * so the adapter can route it to the matching provider without inspecting content.
 */
package club.melrero.features.articles.list.adapter

sealed class ArticleEntity {

    abstract val id: String

    abstract val date: String

    /**
     * Set by the subclass, never by the data: Text always yields TYPE_TEXT (1) and Image always
     * yields TYPE_IMAGE (2).
     */
    abstract val viewType: Int

    abstract val isRead: Boolean

    data class Text(
        override val id: String,
        val title: String?,
        val body: String?,
        override val date: String,
        override val isRead: Boolean,
    ) : ArticleEntity() {

        override val viewType: Int
            get() = TYPE_TEXT

    }

    data class Image(
        override val id: String,
        val title: String?,
        val body: String?,
        val imageUrl: String?,
        override val date: String,
        override val isRead: Boolean,
    ) : ArticleEntity() {

        override val viewType: Int
            get() = TYPE_IMAGE

    }

    companion object {

        const val TYPE_TEXT = 1

        const val TYPE_IMAGE = 2

    }

}
