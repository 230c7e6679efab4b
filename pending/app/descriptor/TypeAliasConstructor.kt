package app.descriptor

import app.builtins.BuiltIns
import app.declarations.ClassifierDescriptor
import app.declarations.TypeParameterDescriptor
import app.resolve.DescriptorUtils
import app.types.KotlinType
import app.types.TypeConstructor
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

    override fun getDeclarationDescriptor(): ClassifierDescriptor {
        return descriptor
    }

    override fun isDenotable(): Boolean {
        return true
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return (descriptor as DeserializedTypeAliasDescriptor).typeConstructorParameters
    }

    override fun getBuiltIns(): BuiltIns {
        return DescriptorUtils.getBuiltIns(descriptor)
    }

    override fun toString(): String {
        return "[typealias " + descriptor.getName().asString() + "]"
    }
}
