/*
 * Tests whether a Kotlin reflection type is an inline class other than kotlin.Result, or a type
 * parameter whose representative upper bound passes the same test, recursing through chained
 * bounds.
 */
package app.ads2

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object TypeChecker {

    @JvmStatic
    fun isSpecialType(type: KotlinType): Boolean {
        // A type with no declaration descriptor fails the first test and is then not a type
        // parameter either, so the result is false.
        val classifier = type.getConstructor().getDeclarationDescriptor()

        // kotlin.Result is excluded by comparing fully qualified names, even though it is itself
        // an inline class.
        val isTarget = classifier != null && InlineClassesUtilsKt.isInlineClass(classifier) &&
                DescriptorUtilsKt.getFqNameSafe(classifier as ClassDescriptor) != StandardNames.RESULT_FQ_NAME
        if (isTarget) {
            return true
        }

        // otherwise only a type parameter can qualify, judged by its bound
        val typeParameter = type.getConstructor().getDeclarationDescriptor() as? TypeParameterDescriptor ?: return false
        // Recursion follows bounds: for T : U and U : V, where V is an inline class, T resolves
        // through U to V. It stops at the first bound that is a class.
        return isSpecialType(TypeUtilsKt.getRepresentativeUpperBound(typeParameter))
    }
}
