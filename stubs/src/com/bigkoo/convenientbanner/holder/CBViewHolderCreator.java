// Stand-in for ConvenientBanner's CBViewHolderCreator (not served here): only what com.callelor calls.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
