/*
 * Unwraps type parameters to their upper bound and inline classes to their underlying type,
 * recursing and keeping nullability, and separately derives property names from accessor names.
 * map fills the caller's visited set as it descends, so each top-level call needs a fresh set;
 * toPropertyName does not use map.
 */
@file:JvmName("OverrideResolver")

package app.activity.handler

import java.util.HashSet
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

// Follows parent or fallback declarations; [visited] stops cycles by returning null.
fun map(original: KotlinTypeMarker, visited: HashSet<TypeConstructorMarker>): KotlinTypeMarker? {
    val key = SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(original)
    // HashSet.add returns false for a constructor already seen, so a cycle through bounds or
    // underlying types yields null.
    if (!visited.add(key)) return null
    // Non-null only when the constructor belongs to a type parameter.
    val parentClass = SimpleClassicTypeSystemContext.INSTANCE.getTypeParameterClassifier(key)
    if (parentClass != null) {
        val mappedParent = map(
            SimpleClassicTypeSystemContext.INSTANCE.getRepresentativeUpperBound(parentClass),
            visited
        ) ?: return null
        // A nullable use like T? whose bound maps to a non-null String gives String?, not String.
        if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(mappedParent)) {
            if (SimpleClassicTypeSystemContext.INSTANCE.isMarkedNullable(original)) {
                return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(mappedParent)
            }
        }
        return mappedParent
    }
    if (SimpleClassicTypeSystemContext.INSTANCE.isInlineClass(key)) {
        val interfaceFn =
            SimpleClassicTypeSystemContext.INSTANCE.getUnsubstitutedUnderlyingType(original) ?: return null
        val result = map(interfaceFn, visited) ?: return null
        // A non-null inline type maps straight to its mapped underlying type.
        if (!SimpleClassicTypeSystemContext.INSTANCE.isNullableType(original)) {
            return result
        }
        // For a nullable inline type, an underlying type that is already nullable or primitive
        // can't carry the null itself, so the inline type is kept as is; otherwise the mapped
        // underlying type is made nullable.
        if (SimpleClassicTypeSystemContext.INSTANCE.isNullableType(result) ||
            result is SimpleTypeMarker &&
            SimpleClassicTypeSystemContext.INSTANCE.isPrimitiveType(result)
        ) {
            return original
        }
        return SimpleClassicTypeSystemContext.INSTANCE.makeNullable(result)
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
    if (!text.startsWith(keyword) || text.length == keyword.length) return null
    val next = text[keyword.length]
    // With keyword get, getter is rejected because the character after the prefix is lowercase.
    if (next in 'a'..'z') return null
    // The suffix is appended to the stripped text without decapitalizing, so getFoo with suffix X
    // gives FooX.
    if (deprecation != null) {
        return Name.identifier(text.removePrefix(keyword) + deprecation)
    }
    if (!isDelegated) {
        return name
    }
    var stripped = text.removePrefix(keyword)
    if (stripped.isNotEmpty() && stripped[0] in 'A'..'Z') {
        // For a run of leading capitals, all but the last capital before the first non-capital are
        // lowered: getURLValue strips to URLValue, lowerRun is 4, so url + Value gives urlValue;
        // an all-capital rest like URL becomes url.
        if (stripped.length != 1 && stripped[1] in 'A'..'Z') {
            val lowerRun = (0..stripped.lastIndex).firstOrNull { stripped[it] !in 'A'..'Z' }
            stripped =
                if (lowerRun == null) CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(stripped) else CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(
                    stripped.substring(0, lowerRun - 1)
                ) + stripped.substring(lowerRun - 1)
        } else if (stripped.isNotEmpty() && stripped[0] in 'A'..'Z') {
            // A single leading capital is lowered: getName gives name.
            stripped = stripped[0].lowercaseChar() + stripped.substring(1)
        }
    }
    return if (Name.isValidIdentifier(stripped)) Name.identifier(stripped) else null
}
