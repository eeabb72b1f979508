package app.di;

import android.content.Context;

import app.data.local.LocalDataSource;

import h.r.b.p;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

public final class LocalDataSourceFactory extends k implements p {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        j.a.c.p.a scope = (j.a.c.p.a) receiver;
        j.a.c.m.a it = (j.a.c.m.a) parameters;
        j_2.d(scope, "$this$single");
        j_2.d(it, "it");
        return new LocalDataSource((Context) scope.b(t.a(Context.class), null, null));
    }
}
