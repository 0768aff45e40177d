package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.models.auth.AktivoUserAuthInfo;
import com.dravatro.aktivocore.data.repositories.LocalRepository;

public class AktivoAuthManager {

    private final LocalRepository localRepository;

    public AktivoAuthManager(Context context) {
        this.localRepository = new LocalRepository(context);
    }

    /**
     * The member and tokens stored by the last sign-in; empty strings when nobody is signed in.
     */
    public AktivoUserAuthInfo getAktivoUserAuthInfo() {
        return new AktivoUserAuthInfo(localRepository.getUserId(), localRepository.getAccessToken(),
                localRepository.getRefreshToken());
    }
}
