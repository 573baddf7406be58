/*
 * Converts product DTOs one to one into list entities. The attached-article mode becomes a colored
 * card, and every other mode, including a null view type, becomes the base priced card.
 */
package club.melrero.domain.mapper

import android.graphics.Color
import club.melrero.base.BaseMapper
import club.melrero.base.Text
import club.melrero.base.isTrue
import club.melrero.other.extensions.orZero
import club.melrero.domain.model.dto.product.Product
import club.melrero.domain.model.dto.product.ProductMode
import club.melrero.features.products.list.adapter.products.ProductEntity

/**
 * Fallback used when an attached-article product has no color attribute.
 */
private const val DEFAULT_CARD_COLOR = "#5B5FC0"

class ProductMapper : BaseMapper<List<Product>, List<ProductEntity>>() {

	override fun map(dtoList: List<Product>): List<ProductEntity> {
		return dtoList.map {
			when (it.viewType?.mode) {
				ProductMode.ATTACHED_ARTICLE -> ProductEntity.Colored(
					id = it.id,
					title = Text.String(it.title ?: ""),
					logoUrl = it.image,
					color = Color.parseColor(
						it.viewType?.attributes?.get("color")
							?: DEFAULT_CARD_COLOR
					)
				)

				else -> ProductEntity.Base(
					id = it.id,
					title = Text.String(it.title ?: ""),
					logoUrl = it.image,
					price = if (it.price?.current?.formatted.isNullOrEmpty()) null else
						Text.String(it.price?.current?.formatted ?: ""),
					fullPrice = if (it.price?.full?.formatted == null) null else
						Text.String(it.price?.full?.formatted ?: ""),
					priceDiscount = if (it.price?.discount?.value?.raw.orZero() == 0.0)
						Text.String("-" + (it.price?.discount?.percent ?: "")) else
						Text.String("-" + (it.price?.discount?.value?.formatted ?: "")),
					isFavorite = it.isFavorite.isTrue(),
					backgroundColor = it.vendor?.color?.let { color -> Color.parseColor(color) },
					titleColor = it.vendor?.secondaryColor?.let { color -> Color.parseColor(color) }
				)
			}
		}
	}
}
