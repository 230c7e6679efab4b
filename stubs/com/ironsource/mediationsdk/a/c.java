// Stand-in for ironSource's mediation instance type (obfuscated name c) listed in its reports.
package com.ironsource.mediationsdk.a;

public class c {
}
