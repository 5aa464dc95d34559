// Stand-in: the obfuscated name under which the sources extend the AppCompatActivity stand-in.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class k extends AppCompatActivity {
}
