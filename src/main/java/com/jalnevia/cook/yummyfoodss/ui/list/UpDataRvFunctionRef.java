package com.jalnevia.cook.yummyfoodss.ui.list;

import com.jalnevia.cook.yummyfoodss.model.dto.Resource;
import com.jalnevia.cook.yummyfoodss.model.entity.Recipe;

import h.m;
import h.r.b.l;
import h.r.c.i_2;

import java.util.List;

public final class UpDataRvFunctionRef extends i_2 implements l {
    @Override
    public Object invoke(Object p1) {
        invoke((Resource<List<Recipe>>) p1);
        return m.a;
    }

    public final void invoke(Resource<List<Recipe>> result) {
        ((RecipeListActivity) this.receiver).upDataRv(result);
    }

    public UpDataRvFunctionRef(Object o) {
        super(1, o, RecipeListActivity.class, "upDataRv", "upDataRv(Lcom/jalnevia/cook/yummyfoodss/model/dto/Resource;)V", 0);
    }
}
