/*
 * Shows a single-column list of servers, highlights the entry that matches the current server and
 * lets the user switch to another one. The list is built once in initView. smartServer always
 * comes first, followed by whatever RemoteTool.getServerList returns. Picking a different entry
 * writes it to the shared currentServer, reports RESULT_OK to the caller and closes the screen.
 * Tapping the highlighted entry does nothing.
 */
package com.garbetia.hardly.weska.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csol.screen.all.vdft.R
import com.garbetia.hardly.weska.databinding.ActivityServerBinding
import com.garbetia.hardly.weska.databinding.ItemServerBinding
import com.garbetia.hardly.weska.tool.RemoteTool
import com.garbetia.hardly.weska.vpn.currentServer
import com.garbetia.hardly.weska.vpn.smartServer

class ServerActivity : BaseActivity<ActivityServerBinding>() {

    override fun setBinding(): ActivityServerBinding {
        return ActivityServerBinding.bind(layoutInflater.inflate(R.layout.activity_server, null, false))
    }

    override fun initView() {
        // The adapter captures this list and never rebuilds it, so servers that RemoteTool gains
        // later only appear the next time this screen is created.
        val serverList = arrayListOf(smartServer).apply {
            addAll(RemoteTool.getServerList())
        }
        binding.serverRlv.layoutManager = GridLayoutManager(this, 1)
        binding.serverRlv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                return ServerViewHolder(ItemServerBinding.bind(
                    layoutInflater.inflate(R.layout.item_server, parent, false)
                ))
            }

            override fun getItemCount(): Int {
                return serverList.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder !is ServerViewHolder) return
                val server = serverList[position]
                // Selection is decided by ip alone. If two entries share an ip, for example
                // smartServer and a remote server, both are drawn as selected and neither can be
                // picked.
                val isSelectedServer = server.ip == currentServer.ip
                holder.binding.run {
                    name.text = server.name
                    icon.setImageResource(server.icon)
                    if (isSelectedServer) {
                        parent.setBackgroundResource(R.drawable.shape_84fff7_86d7ff_r12)
                        name.setTextColor(Color.parseColor("#0C0C0E"))
                    } else {
                        parent.setBackgroundResource(R.drawable.shape_191c1d_r12)
                        name.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    // isSelectedServer is captured at bind time. That is enough because changing
                    // the server ends the activity instead of rebinding rows.
                    root.setOnClickListener {
                        if (!isSelectedServer) {
                            currentServer = server
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun setTitleView(): View {
        binding.layoutTitle.tvTitle.text = getText(R.string.Location)
        binding.layoutTitle.ivBack.setOnClickListener {
            onBackPressed()
        }
        return binding.layoutTitle.root
    }

    /**
     * Holds the row binding so onBindViewHolder can reach its views; the adapter skips any holder
     * of another type.
     */
    class ServerViewHolder(val binding: ItemServerBinding): RecyclerView.ViewHolder(binding.root)

}
