package kotlinx.coroutines.flow

/**
 * Declares no members, so all its behaviour comes from OooO_2 with Int as the type argument.
 */
class o0O0ooO : OooO_2<Int>
