// Stand-in for ironSource's HTTP response (obfuscated name c): a holds the status code.
package com.ironsource.d;

public class c {
    public int a;
}
