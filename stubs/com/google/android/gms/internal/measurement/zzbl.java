// Stand-in for a Play services measurement enum: the commands of its expression evaluator.
package com.google.android.gms.internal.measurement;

public enum zzbl {
    ADD,
    SUBTRACT,
    MULTIPLY,
    DIVIDE,
    EQUALS,
    NOT
}
