/*
 * Serves as the type constructor of a type alias descriptor, answering supertype, parameter and
 * built-ins queries by delegating to the owning descriptor. AbstractTypeAliasDescriptor creates
 * one instance per descriptor and returns it from getTypeConstructor.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor

/**
 * Supertypes and parameters cast the descriptor to DeserializedTypeAliasDescriptor and throw
 * ClassCastException for any other subclass.
 */
class TypeAliasConstructor(val descriptor: AbstractTypeAliasDescriptor) : TypeConstructor {
    override fun getSupertypes(): Collection<KotlinType> {
        // Supertypes come from the expanded underlying type, not from the alias itself.
        return (descriptor as DeserializedTypeAliasDescriptor).underlyingType.getConstructor().getSupertypes()
    }

    /**
     * Returns the alias itself, so isInner and other classifier lookups on this constructor lead
     * back to the alias, not the expanded class.
     */
    override fun getDeclarationDescriptor(): ClassifierDescriptor {
        return descriptor
    }

    override fun isDenotable(): Boolean {
        return true
    }

    /**
     * Parameters come from typeConstructorParameters of the deserialized alias, not from
     * declaredTypeParametersImpl on the owner.
     */
    override fun getParameters(): List<TypeParameterDescriptor> {
        return (descriptor as DeserializedTypeAliasDescriptor).typeConstructorParameters
    }

    /**
     * Built-ins are looked up through the owning descriptor each call rather than stored here.
     */
    override fun getBuiltIns(): KotlinBuiltIns {
        return DescriptorUtilsKt.getBuiltIns(descriptor)
    }

    /**
     * The brackets set this text apart from the descriptor's own toString, which has none.
     */
    override fun toString(): String {
        return "[typealias " + descriptor.getName().asString() + "]"
    }
}
