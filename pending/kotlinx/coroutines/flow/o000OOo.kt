package kotlinx.coroutines.flow

/**
 * Declares no members, so all its behaviour comes from OooO_2 with Any as the type argument.
 */
class o000OOo : OooO_2<Any>
