package app.di;

import b.g.b.b.f.z.i.c0;

import com.jalnevia.cook.yummyfoodss.viewmodel.MainViewModel;
import com.jalnevia.cook.yummyfoodss.viewmodel.RecipeViewModel;

import h.m;
import h.r.b.l;
import h.r.c.j_2;
import h.r.c.k;
import h.r.c.t;

public final class ViewModelModule extends k implements l {
    public static final ViewModelModule INSTANCE = new ViewModelModule();

    public ViewModelModule() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        j.a.c.l.a module = (j.a.c.l.a) obj;
        j_2.d(module, "$this$module");
        RecipeViewModelFactory recipeViewModelFactory = RecipeViewModelFactory.INSTANCE;
        j.a.c.o.b_2 scopeRegistry = j.a.c.o.b_2.a;
        j.a.c.n.b_2 qualifier = j.a.c.o.b_2.b;
        j.a.c.h.c kind = j.a.c.h.c.Factory;
        h.o.h_2 emptyList = h.o.h_2.s;
        j.a.c.h.a definition = new j.a.c.h.a<>(qualifier, t.a(RecipeViewModel.class), null, recipeViewModelFactory, kind, emptyList);
        module.a(c0.m0(definition.b_4, null, qualifier), new j.a.c.j.a<>(definition), false);
        MainViewModelFactory mainViewModelFactory = MainViewModelFactory.INSTANCE;
        j.a.c.h.a definition2 = new j.a.c.h.a<>(qualifier, t.a(MainViewModel.class), null, mainViewModelFactory, kind, emptyList);
        module.a(c0.m0(definition2.b_4, null, qualifier), new j.a.c.j.a<>(definition2), false);
        return m.a;
    }
}
