/*
 * Makes sure a random identifier is stored in a UUID file under system_document on external
 * storage. On API 23 and above it first asks for write permission, then creates the folder and
 * file once and reports each step by toast.
 */
package cn.alvitor.fenxianglu;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileWriter;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this,"-----onCreate-----",Toast.LENGTH_LONG).show();
        String[] permissions=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        for (int i=0;i<permissions.length;i++)
        {
            // 如果系统版本大于等于23的话，则需要加上动态权限请求，否则可以忽略。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED)
            {
                // Request code 101 tags this request, and returning here means nothing is written
                // on this launch while the permission is missing.
                requestPermissions(permissions,101);
                return;
            }
            // The write sits inside the loop and runs after each permission passes, so with the
            // single entry it runs once.
            String path = Environment.getExternalStorageDirectory()+File.separator+"system_document";
            Toast.makeText(this,"文件目录："+path,Toast.LENGTH_LONG).show();
            Log.e("------path-----------：",path);
            try {
                File fileDirs = new File(path);
                if(!fileDirs.exists())
                {
                    fileDirs.mkdirs();
                }

                File file = new File(path+File.separator+"UUID");
                // An existing file is never rewritten, so the identifier stays the same across
                // launches.
                if(!file.exists()) {
                    //使用FileWriter类去创建这个文件
                    FileWriter fr = new FileWriter(path+File.separator+"UUID");
                    // A random UUID has 36 characters including four hyphens, so removing them
                    // leaves 32 hex digits.
                    String uuid = UUID.randomUUID().toString().replace("-","");

                    fr.write(uuid);
                    fr.close();
                    Toast.makeText(this,"文件写入成功，内容为：" + uuid,Toast.LENGTH_LONG).show();
                }
                else
                {
                    Toast.makeText(this,"UUID文件已存在",Toast.LENGTH_LONG).show();
                }

            } catch (Exception e) {
                // Any failure while creating the folder or writing the file is only reported, so
                // onCreate still completes.
                Toast.makeText(this,"MainActivity捕获到异常："+e.getMessage(),Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }
}
