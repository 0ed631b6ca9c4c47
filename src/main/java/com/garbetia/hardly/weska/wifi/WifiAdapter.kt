/*
 * Shows Wi-Fi networks in a RecyclerView, one row per WifiBean with its SSID, and reports row taps
 * through clickItem. The caller fills wifiList and must notify the adapter itself, because
 * assigning the list triggers no refresh.
 */
package com.garbetia.hardly.weska.wifi

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.databinding.ItemWifiBinding
import com.garbetia.hardly.weska.wifi.data.WifiBean

class WifiAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var wifiList: ArrayList<WifiBean> = arrayListOf()

    var clickItem: ((WifiBean) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is WifiViewHolder) {
            return
        }
        // position indexes wifiList directly, so the list must not shrink between a notify call
        // and the bind.
        val data = wifiList[position]
        val bind = holder.bind
        bind.tvWifi.text = data.ssid

        // The listener is replaced on each bind, so a recycled row reports the bean it now shows;
        // clickItem is read at tap time, so assigning it later still works.
        bind.root.setOnClickListener {
            clickItem?.invoke(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_wifi, parent, false)
        val bind = ItemWifiBinding.bind(inflate)
        return WifiViewHolder(bind)
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    class WifiViewHolder(val bind: ItemWifiBinding) : RecyclerView.ViewHolder(bind.root)
}
