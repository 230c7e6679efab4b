@file:JvmName("OverrideResolver")

package app.activity.handler

import java.util.HashSet
import naming.Name
import propertynames.PropertyNameUtils
import overriding.OverrideContext
import overriding.OverrideRules
import declarations.Declaration
import declarations.DeclarationKey
import declarations.SimpleDeclaration

// Follows parent or fallback declarations; [visited] stops cycles by returning null.
fun map(original: Declaration, visited: HashSet<DeclarationKey>): Declaration? {
    // A key already in visited returns null, and every caller passes that null upward, so any
    // repeated declaration ends the whole lookup with null.
    val key = OverrideContext.keyOf(original)
    if (!visited.add(key)) return null
    val parentClass = OverrideRules.Defaults.parentOf(OverrideContext, key)
    if (parentClass != null) {
        // A parent that cannot be resolved without a cycle makes the whole result null rather than
        // falling back to original.
        val mappedParent = map(
            OverrideRules.Defaults.resolve(OverrideContext, parentClass),
            visited
        ) ?: return null
        // The parent result is wrapped only when it is not final and original can override it;
        // otherwise it is returned as is.
        if (!OverrideRules.Defaults.isFinal(OverrideContext, mappedParent)) {
            if (OverrideContext.canOverride(original)) {
                return OverrideContext.wrap(mappedParent)
            }
        }
        return mappedParent
    }
    if (OverrideRules.Defaults.hasNoBody(OverrideContext, key)) {
        val interfaceFn =
            OverrideRules.Defaults.fallbackOf(OverrideContext, original) ?: return null
        val result = map(interfaceFn, visited) ?: return null
        // A non-final original takes the fallback's result unchanged.
        if (!OverrideRules.Defaults.isFinal(OverrideContext, original)) {
            return result
        }
        // A final original keeps itself when the fallback result is final or an ignored
        // SimpleDeclaration.
        if (OverrideRules.Defaults.isFinal(OverrideContext, result) ||
            result is SimpleDeclaration &&
            OverrideRules.Defaults.isIgnored(OverrideContext, result)
        ) {
            return original
        }
        return OverrideContext.wrap(result)
    }
    return original
}

// Derives a property name from an accessor name that starts with [keyword].
fun toPropertyName(
    name: Name,
    keyword: String,
    isDelegated: Boolean = true,
    deprecation: String? = null
): Name? {
    if (name.isSpecial) return null
    val text = name.identifier
    // An exact match such as "get" has no name left after the keyword, so it yields null.
    if (!text.startsWith(keyword) || text.length == keyword.length) return null
    val next = text[keyword.length]
    // A lowercase ASCII letter after the keyword means a longer word, as in "getter", so it yields
    // null.
    if (next in 'a'..'z') return null
    // With a deprecation suffix the remainder keeps its case, for example "getFoo" with "Old"
    // gives "FooOld".
    if (deprecation != null) {
        return Name.identifier(text.removePrefix(keyword) + deprecation)
    }
    if (!isDelegated) {
        return name
    }
    var stripped = text.removePrefix(keyword)
    if (stripped.isNotEmpty() && PropertyNameUtils.isUpperAt(stripped, 0)) {
        if (stripped.length != 1 && PropertyNameUtils.isUpperAt(stripped, 1)) {
            // The last capital before the first non-capital starts the next word. For
            // "getURLValue" lowerRun is 4, so "URL" becomes "url" plus "Value", giving "urlValue".
            // An all-capital "URL" gives "url". Index 1 is capital here, so lowerRun is at least
            // 2.
            val lowerRun = (0..stripped.lastIndex).firstOrNull { !PropertyNameUtils.isUpperAt(stripped, it) }
            stripped =
                if (lowerRun == null) PropertyNameUtils.toLowerCase(stripped) else PropertyNameUtils.toLowerCase(
                    stripped.substring(0, lowerRun - 1)
                ) + stripped.substring(lowerRun - 1)
        } else if (stripped.isNotEmpty() && stripped[0] in 'A'..'Z') {
            stripped = stripped[0].lowercaseChar() + stripped.substring(1)
        }
    }
    return if (Name.isValidIdentifier(stripped)) Name.identifier(stripped) else null
}
