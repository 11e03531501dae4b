package se.synenia.prenly.domain.model

/**
 * Open so a subclass can add fields; all three values are non-null and required.
 */
open class PurchaseValidationParams(val packageName: String, val productIds: List<String>, val purchaseToken: String)

// A single product's purchase; resourceId names what it unlocks (e.g. an issue).
class ProductPurchaseValidationParams(packageName: String, productIds: List<String>, purchaseToken: String, val resourceId: String?) :
    PurchaseValidationParams(packageName, productIds, purchaseToken)
