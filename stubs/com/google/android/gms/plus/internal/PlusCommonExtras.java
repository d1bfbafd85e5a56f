// Stand-in for Google Play services' Plus extras: empty.
package com.google.android.gms.plus.internal;

public final class PlusCommonExtras {
}
