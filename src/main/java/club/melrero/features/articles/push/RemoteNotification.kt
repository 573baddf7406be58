/*
 * Holds the display fields of a push notification and builds one from a string-keyed payload map.
 * Each instance gets a random notification id unless one is passed in.
 */
package club.melrero.features.articles.push

import android.graphics.Bitmap

import club.melrero.base.Text

import kotlin.random.Random

data class RemoteNotification(
	val title: Text? = null,
	val message: Text? = null,
	val category: String? = null,
	val action: String? = null,
	val id: String? = null,
	val attachImageUrl: String? = null,
	val attachImageBitmap: Bitmap? = null,
	val notificationId: Int = Random.nextInt()
) {
	/**
	 * Builds "category: #id" when both are set, for example "news: #42", or the category alone
	 * when there is no id. With no category the id is ignored and null is returned. A payload
	 * without "type" maps to category "", so it gets no group.
	 */
	fun group(): String? {
		val sb = StringBuilder()
		if (category.isNullOrEmpty().not()) {
			sb.append(category)
			if (id.isNullOrEmpty().not()) {
				sb.append(": #$id")
			}
		}
		return sb.toString().ifEmpty { null }
	}
}

fun Map<String, String>.toRemoteNotification(): RemoteNotification {
	return RemoteNotification(
		title = Text.Html(this["title"] ?: ""),
		message = Text.Html(this["body"] ?: ""),
		category = (this["type"] ?: "").lowercase(),
		action = this["action"],
		id = this["id"],
		attachImageUrl = this["image"]
	)
}
