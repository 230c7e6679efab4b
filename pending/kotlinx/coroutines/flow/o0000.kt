package kotlinx.coroutines.flow

/**
 * Declares no members, so all its behaviour comes from OooO_2 with Any as the type argument.
 */
class o0000 : OooO_2<Any>
