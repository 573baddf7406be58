/*
 * Wraps the Coil library so callers can load an image from a URL, Uri or File into an ImageView,
 * or receive it through callbacks. Some overloads build a new Coil loader with an SVG decoder on
 * every call, while others reuse Coil's app-wide loader, which gets no decoder here. Every
 * overload only enqueues a request and returns, and results arrive later on the target. Two
 * ImageView overloads write the requested URL into the view's tag and skip the request when the
 * tag already holds it, so that tag is shared state between calls on the same view.
 */
package club.melrero.other.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import coil.Coil
import coil.decode.SvgDecoder
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target

import java.io.File

object ImageLoader {

    /**
     * Builds a new loader with SVG support on every call; the action gets the bitmap on success and
     * null on error.
     */
    fun loadBitmap(context: Context, url: String?, action: ((bitmap: Bitmap?) -> Unit)): Disposable =
        coil.ImageLoader
            .Builder(context)
            .components {
                // Registering the SVG decoder lets SVG sources decode into drawables that the
                // target can receive.
                add(SvgDecoder.Factory())
            }
            .build()
            .enqueue(
                ImageRequest
                    .Builder(context)
                    .data(url)
                    .allowHardware(false)
                    .target(
                        object : Target {
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onSuccess(result: Drawable) {
                                // allowHardware(false) on the request keeps the decoded bitmap in
                                // ordinary memory, so the action can read its pixels or draw it on
                                // a software canvas.
                                action.invoke((result as BitmapDrawable).bitmap)
                            }

                            override fun onError(error: Drawable?) {
                                action.invoke(null)
                            }
                        },
                    )
                    .build(),
            )

    /**
     * errorDrawable is set on the loader and acts as the error image for this request; when it is
     * null, a failed load shows no error image.
     */
    fun load(imageUrl: String, imageView: ImageView, errorDrawable: Drawable? = null) {
        // The tag holds the URL already requested for this view
        if (imageView.tag == imageUrl) {
            // Binding "a.png" to the same view twice enqueues only one request.
            return
        }
        // The tag is written before the load finishes, so a failed load is not retried when the
        // same URL is bound again.
        imageView.tag = imageUrl
        coil.ImageLoader
            .Builder(imageView.context)
            .components {
                add(SvgDecoder.Factory())
            }
            .error(errorDrawable)
            .build()
            .enqueue(
                ImageRequest
                    .Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .build(),
            )
    }

    fun load(imageView: ImageView, uri: Uri?) {
        // There is no tag check and no SVG decoder here, so every call enqueues a fresh request.
        val loader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }

    fun load(imageView: ImageView, url: String?) {
        // pair is null when the tag already equals url, and then nothing runs; a null url on a
        // view with a null tag also counts as equal and loads nothing.
        val pair = if (imageView.tag != url) {
            url to imageView
        } else null
        pair?.let { (image, view) ->
            view.tag = image
            coil.ImageLoader
                .Builder(view.context)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()
                .enqueue(
                    ImageRequest.Builder(view.context)
                        .data(image)
                        .target(view)
                        .build(),
                )
        }
    }

    fun load(context: Context, url: String?, onSuccess: ((Drawable) -> Unit) = {}, onError: ((Drawable?) -> Unit) = {}) {
        // Crossfade is enabled, and no SVG decoder is added, so this path differs from the view
        // overloads above.
        val loader = coil.ImageLoader.Builder(context).crossfade(true).build()

        val request = ImageRequest.Builder(context)
            .data(url)
            .target(
                object : Target {
                    // Both callbacks default to no-ops, so a caller may pass only the one it
                    // needs.
                    override fun onStart(placeholder: Drawable?) {
                    }

                    override fun onError(error: Drawable?) {
                        onError.invoke(error)
                    }

                    override fun onSuccess(result: Drawable) {
                        onSuccess.invoke(result)
                    }
                },
            )
            .build()
        loader.enqueue(request)
    }

    fun load(imageView: ImageView, url: String?, errorDrawable: Drawable) = when {
        // A null or empty url shows errorDrawable right away without starting any request.
        url.isNullOrEmpty() -> imageView.setImageDrawable(errorDrawable)
        else -> {
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .apply {
                    // The same drawable is also the error image when a non-empty URL fails to
                    // load.
                    this.error(errorDrawable)
                }
                .build()

            loader.enqueue(request)
        }
    }

    fun load(imageView: ImageView, file: File) {
        val loader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(file)
            .target(imageView)
            .build()
        loader.enqueue(request)
    }
}
