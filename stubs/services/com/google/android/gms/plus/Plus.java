/*
 * Stand-in for Play services' Plus (com.google.android.gms.plus): the API and scope a client asks for.
 */
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class Plus
{
    public static final Api API = new Api("Plus.API");
    public static final Scope SCOPE_PLUS_LOGIN = new Scope("plus.login");
}
