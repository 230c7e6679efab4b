package app.descriptor

import app.annotations.Annotations
import app.declarations.ClassifierDescriptor
import app.declarations.DeclarationDescriptor
import app.declarations.DeclarationVisitor
import app.declarations.DescriptorVisibility
import app.declarations.NonRootDeclaration
import app.declarations.SourceElement
import app.declarations.TypeAliasDescriptor
import app.declarations.TypeParameterDescriptor
import app.names.Name
import app.types.ErrorTypes
import app.types.TypeConstructor
import app.types.TypeUtils
import app.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor

/**
 * Source is always NO_SOURCE, and the platform header, platform implementation and external flags
 * are always false.
 */
abstract class AbstractTypeAliasDescriptor(
    containingDeclaration: DeclarationDescriptor,
    annotations: Annotations,
    name: Name,
    visibilityImpl: DescriptorVisibility
) : NamedDeclarationBase(containingDeclaration, annotations, name, SourceElement.NO_SOURCE), TypeAliasDescriptor {
    override fun getOriginalClassifier(): ClassifierDescriptor {
        return this
    }

    override fun getTypeConstructor(): TypeConstructor {
        return typeConstructor
    }

    override fun getDeclaredTypeParameters(): List<TypeParameterDescriptor> {
        return declaredTypeParametersImpl
    }

    override fun capturesOuterTypeParameters(): Boolean {
        // true when the underlying type refers to a type parameter declared outside this alias
        return TypeUtils.contains((this as DeserializedTypeAliasDescriptor).underlyingType) { type: UnwrappedType ->
            if (ErrorTypes.isError(type)) {
                // Error types never count, so an unresolved part of the underlying type is not
                // reported as a capture.
                false
            } else {
                val classifier = type.getConstructor().getDeclarationDescriptor()
                // Parameters declared by this alias itself are not captures.
                classifier is TypeParameterDescriptor && classifier.getContainingDeclaration() != this
            }
        }
    }

    override fun getOriginalDeclaration(): NonRootDeclaration {
        return this
    }

    override fun getVisibility(): DescriptorVisibility {
        return visibility
    }

    override fun isPlatformHeader(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun <R, D> accept(
        visitor: DeclarationVisitor<R, D>,
        data: D
    ): R {
        return visitor.visitTypeAlias(this, data)
    }

    override fun isPlatformImplementation(): Boolean {
        return false
    }

    override fun toString(): String {
        return "typealias " + getName().asString()
    }

    /**
     * Must be assigned before getDeclaredTypeParameters runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var declaredTypeParametersImpl: List<TypeParameterDescriptor>

    /**
     * Built once per descriptor, so getTypeConstructor always returns the same instance.
     */
    @JvmField
    val typeConstructor: TypeAliasConstructor = TypeAliasConstructor(this)

    @JvmField
    val visibility: DescriptorVisibility = visibilityImpl

}
