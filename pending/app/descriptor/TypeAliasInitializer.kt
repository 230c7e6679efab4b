package app.descriptor

import app.handlers.DeclarationHandler

class TypeAliasInitializer(val owner: AbstractTypeAliasDescriptor) : (Any?) -> Any? {
    /**
     * Hands the owner alias to the handler. The result is always null.
     */
    override fun invoke(o: Any?): Any? {
        (o as DeclarationHandler).handle(owner)
        return null
    }
}
