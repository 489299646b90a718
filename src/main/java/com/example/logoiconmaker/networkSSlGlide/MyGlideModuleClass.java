package com.example.logoiconmaker.networkSSlGlide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import network.OkHttpClientProvider;

@GlideModule
public class MyGlideModuleClass extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry)
    {
        // Glide takes this module's registrations, so GlideUrl loads go over the HTTP client given
        // by OkHttpClientProvider rather than Glide's default stack.
        // Load GlideUrl models through the provided OkHttp client
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(OkHttpClientProvider.getClient()));
    }
}
