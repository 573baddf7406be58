/*
 * Gives Room a pair of type converters for each nested model type, so those values can be stored
 * as JSON text columns and read back. Each writer serializes with a fresh default Gson, and each
 * reader trims the stored text, reads it leniently and rebuilds the value with a TypeToken so
 * generic and list types keep their element types. Room picks a converter by its parameter and
 * return types, so every type needs both directions, and both sides must agree on the JSON shape.
 */
package club.melrero.domain.store.db

import androidx.room.TypeConverter
import club.melrero.domain.model.dto.View
import club.melrero.domain.model.dto.balance.Money
import club.melrero.domain.model.dto.balance.Savings
import club.melrero.domain.model.dto.category.Category
import club.melrero.domain.model.dto.category.CategoryMode
import club.melrero.domain.model.dto.product.Price
import club.melrero.domain.model.dto.product.PriceValue
import club.melrero.domain.model.dto.product.ProductMode
import club.melrero.domain.model.dto.product.Variation
import club.melrero.domain.model.dto.product.Vendor
import club.melrero.domain.model.dto.user.Contact
import club.melrero.domain.model.dto.user.Contacts
import club.melrero.domain.model.dto.user.Location
import club.melrero.domain.model.dto.user.Status
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.io.StringReader

/**
 * Room creates and calls this itself; the methods share no state, so calls in any order are
 * independent.
 */
class DataConverter {

    /**
     * A null view is written as the JSON text null, which Gson reads back as null.
     */
    @TypeConverter
    fun fromCategoryView(view: View<CategoryMode>?): String = Gson().toJson(view)

    /**
     * Default Gson registers no custom adapters, so fields map only by their names or
     * SerializedName annotations, and renaming a field without such an annotation makes values
     * already stored read back as absent.
     */
    @TypeConverter
    fun toCategoryView(data: String?): View<CategoryMode>? {
        val gson = Gson()
        // Stored JSON is read leniently after trimming
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        // The anonymous TypeToken subclass keeps the CategoryMode argument; without it Gson would
        // not know which type to build inside View.
        return gson.fromJson(reader, object : TypeToken<View<CategoryMode>>() {}.type)
    }

    /**
     * Differs from fromCategoryView only by its type argument, which is how Room tells the two
     * View converters apart.
     */
    @TypeConverter
    fun fromProductView(view: View<ProductMode>?): String = Gson().toJson(view)

    @TypeConverter
    fun toProductView(data: String?): View<ProductMode>? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<View<ProductMode>>() {}.type)
    }

    @TypeConverter
    fun fromStatus(status: Status?): String = Gson().toJson(status)

    @TypeConverter
    fun toStatus(data: String?): Status? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Status>() {}.type)
    }

    /**
     * Lists go through the same path: an empty list is written as [] and reads back as an empty
     * list.
     */
    @TypeConverter
    fun fromContactList(contactList: List<Contact>?): String = Gson().toJson(contactList)

    @TypeConverter
    fun toContactList(data: String?): List<Contact>? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        // The TypeToken yields List<Contact>, so elements come back as Contact objects rather than
        // generic maps.
        return gson.fromJson(reader, object : TypeToken<List<Contact>>() {}.type)
    }

    @TypeConverter
    fun fromContacts(contactList: Contacts?): String = Gson().toJson(contactList)

    @TypeConverter
    fun toContacts(data: String?): Contacts? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Contacts>() {}.type)
    }

    @TypeConverter
    fun fromMoney(money: Money?): String = Gson().toJson(money)

    @TypeConverter
    fun toMoney(data: String?): Money? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Money>() {}.type)
    }

    @TypeConverter
    fun fromSavings(savings: Savings?): String = Gson().toJson(savings)

    @TypeConverter
    fun toSavings(data: String?): Savings? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Savings>() {}.type)
    }

    @TypeConverter
    fun fromPrice(price: Price?): String = Gson().toJson(price)

    @TypeConverter
    fun toPrice(data: String?): Price? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Price>() {}.type)
    }

    /**
     * Kept separate from fromPrice because Room matches converters by exact type.
     */
    @TypeConverter
    fun fromPriceValue(value: PriceValue?): String = Gson().toJson(value)

    @TypeConverter
    fun toPriceValue(data: String?): PriceValue? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<PriceValue>() {}.type)
    }

    @TypeConverter
    fun fromVariation(variation: Variation?): String = Gson().toJson(variation)

    @TypeConverter
    fun toVariation(data: String?): Variation? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Variation>() {}.type)
    }

    @TypeConverter
    fun fromVendor(vendor: Vendor?): String = Gson().toJson(vendor)

    @TypeConverter
    fun toVendor(data: String?): Vendor? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Vendor>() {}.type)
    }

    @TypeConverter
    fun fromCategory(category: Category?): String = Gson().toJson(category)

    @TypeConverter
    fun toCategory(data: String?): Category? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        return gson.fromJson(reader, object : TypeToken<Category>() {}.type)
    }

    @TypeConverter
    fun fromLocation(location: Location?): String = Gson().toJson(location)

    @TypeConverter
    fun toLocation(data: String?): Location? {
        val gson = Gson()
        val reader = JsonReader(StringReader(data?.trim()))
        reader.isLenient = true
        // Leniency also accepts relaxed JSON such as unquoted names or single-quoted strings, so
        // text written by other code can still parse.
        return gson.fromJson(reader, object : TypeToken<Location>() {}.type)
    }

}
