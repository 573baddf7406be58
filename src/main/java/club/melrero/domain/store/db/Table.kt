/*
 * Central constants for Room table and column names, grouped per table, so entities and queries
 * refer to the same strings.
 */
package club.melrero.domain.store.db

object Table {

    object User {
        const val NAME = "user"

        object Field {
            /**
             * Column names carry their table's prefix, so the id columns of different tables never
             * share a name.
             */
            const val ID = "user_id"
            const val NAME = "user_name"
        }
    }

    object Balance {
        const val NAME = "balance"

        object Field {
            const val ID = "balance_id"
            const val USER_ID = "balanceuser_id"
        }
    }

    object Category {
        const val NAME = "category"

        object Field {
            const val ID = "category_id"
        }
    }

    object Product {
        const val NAME = "product"

        object Field {
            const val ID = "product_id"
            /**
             * Changing any of these strings renames a column and needs a database migration.
             */
            const val CATEGORY_ID = "product_category_id"
            const val CATEGORY = "product_category"
            const val IS_FAVORITE = "product_is_favorite"
            const val IS_HISTORY = "product_is_history"
        }
    }

    object History {
        const val NAME = "history"

        object Field {
            const val ID = "history_id"
        }
    }
}
