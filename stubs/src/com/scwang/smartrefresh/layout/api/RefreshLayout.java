// Stand-in for SmartRefreshLayout's RefreshLayout (not served here): only what com.callelor calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMoreWithNoMoreData();
}
