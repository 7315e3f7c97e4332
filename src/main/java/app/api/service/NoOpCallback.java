/*
 * Callback that ignores both outcomes of a call, used by AudioRepository.postActivity.
 */
package app.api.service;

import b2.m0;

import d2.f;
import d2.g0;

import r1.y.c.j;

public final class NoOpCallback implements f<m0> {
    @Override
    public void a(d2.d<m0> call, Throwable t) {
        j.f(call, "call");
        j.f(t, "t");
    }

    @Override
    public void b(d2.d<m0> call, g0<m0> response) {
        j.f(call, "call");
        j.f(response, "response");
    }
}
