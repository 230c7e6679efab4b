/*
 * Describes a type alias that is built without a source element and is never expect, actual or
 * external. The alias serves as its own original classifier and declaration. Its type constructor
 * wraps this descriptor and is created once, when the descriptor is constructed. The declared type
 * parameters come from a field that callers must fill in before they are read. isInner inspects
 * the underlying type, so it only works on instances that are DeserializedTypeAliasDescriptor.
 */
package app.descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorNonRoot
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorNonRootImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor

/**
 * The visibility passed in is stored once in the visibility field and never changes.
 */
abstract class AbstractTypeAliasDescriptor(
    containingDeclaration: DeclarationDescriptor,
    annotations: Annotations,
    name: Name,
    visibilityImpl: DescriptorVisibility
) : DeclarationDescriptorNonRootImpl(containingDeclaration, annotations, name, SourceElement.NO_SOURCE), TypeAliasDescriptor {
    override fun getOriginalClassifier(): ClassifierDescriptor {
        return this
    }

    override fun getTypeConstructor(): TypeConstructor {
        return typeConstructor
    }

    override fun getDeclaredTypeParameters(): List<TypeParameterDescriptor> {
        return declaredTypeParametersImpl
    }

    override fun isInner(): Boolean {
        // true when the underlying type refers to a type parameter declared outside this alias
        return TypeUtils.contains((this as DeserializedTypeAliasDescriptor).underlyingType) { type: UnwrappedType ->
            if (KotlinTypeKt.isError(type)) {
                // Error types never count as references to an outer type parameter.
                false
            } else {
                val classifier = type.getConstructor().getDeclarationDescriptor()
                // A parameter owned by this alias makes no difference. One owned by any other
                // declaration makes the alias inner.
                classifier is TypeParameterDescriptor && classifier.getContainingDeclaration() != this
            }
        }
    }

    override fun getOriginalDeclaration(): DeclarationDescriptorNonRoot {
        return this
    }

    override fun getVisibility(): DescriptorVisibility {
        return visibility
    }

    override fun isExpect(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun <R, D> accept(
        visitor: DeclarationDescriptorVisitor<R, D>,
        data: D
    ): R {
        return visitor.visitTypeAliasDescriptor(this, data)
    }

    override fun isActual(): Boolean {
        return false
    }

    override fun toString(): String {
        return "typealias " + getName().asString()
    }

    /**
     * This must be assigned before getDeclaredTypeParameters is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var declaredTypeParametersImpl: List<TypeParameterDescriptor>

    /**
     * Built during construction, so TypeAliasConstructor receives this before any subclass
     * initializers have run.
     */
    @JvmField
    val typeConstructor: TypeAliasConstructor = TypeAliasConstructor(this)

    @JvmField
    val visibility: DescriptorVisibility = visibilityImpl

}
