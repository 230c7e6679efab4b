package app.ads2

import bounds.TypeBounds
import checks.ClassifierChecks
import config.AdConfig2
import descriptors.ClassInfo
import descriptors.TypeParameter
import tracking.AttributionTracker
import types.TypeModel

object TypeChecker {

    @JvmStatic
    fun isSpecialType(type: TypeModel): Boolean {
        val classifier = type.getConstructor().getClassifier()

        val isTarget = classifier != null && ClassifierChecks.isCandidate(classifier) &&
                AttributionTracker.nameOf(classifier as ClassInfo) != AdConfig2.EXCLUDED_NAME
        if (isTarget) {
            return true
        }

        // otherwise only a type parameter can qualify, judged by its bound
        val typeParameter = type.getConstructor().getClassifier() as? TypeParameter ?: return false
        return isSpecialType(TypeBounds.boundOf(typeParameter))
    }
}
