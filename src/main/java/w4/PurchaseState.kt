package w4

/** Outcome of a purchase the user started from the premium screen. */
enum class PurchaseState(val value: String) {
    /**
     * Each value is the constant's name in lower case.
     */
    PURCHASED_SUCCESSFULLY("purchased_successfully"),
    NOT_PURCHASED("not_purchased")
}
